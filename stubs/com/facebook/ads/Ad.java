package com.facebook.ads;

/** Stand-in for Facebook Audience Network's ad (not served). */
public interface Ad {
}
