// Stand-in for the ad SDK's AdListener (not served; no ad network here). Only the callbacks the
// project overrides, under the names it uses: a() an ad loaded, c() the ad closed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
