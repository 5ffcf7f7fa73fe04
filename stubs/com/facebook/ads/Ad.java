// Stand-in for the Audience Network SDK, which cannot be had here.
package com.facebook.ads;

public interface Ad {
}
