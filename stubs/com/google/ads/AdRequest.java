// Stand-in for the ad service's ad request: it carries nothing, as the app sets nothing on it.
package com.google.ads;

/**
 * The library's AdRequest also takes keywords and test devices.
 */
public class AdRequest {
}
