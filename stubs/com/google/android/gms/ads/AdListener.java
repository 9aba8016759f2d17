// Stand-in for the Google Mobile Ads SDK, which is not served here: the type of an ad's listener.
package com.google.android.gms.ads;

public abstract class AdListener {
}
