package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import e.l.b.c.a.c;
import e.l.b.c.a.f;
import e.l.b.c.a.m_2;

import l.q.p_2;

import q.p.c.h_2;

/**
 * adView and ifParentView must both be set before the listener's g runs, else it ends in throw
 * null.
 */
public final class BannerAd {
    public e.l.b.c.a.h_2 adView;
    public f adSize;
    public final c adListener;
    public p_2<Void> loadEvent = new p_2<>();
    public ViewGroup ifParentView;

    public BannerAd() {
        // all three callbacks end in the same loadEvent call, so a watcher cannot tell which one
        // fired.
        adListener = new c() {
            @Override
            public void d(m_2 loadAdError) {
                Log.d("test","height onAdFailedToLoad");
                loadEvent.h(null);
            }

            @Override
            public void g() {
                Log.d("test","height onAdLoaded");

                if (ifParentView == null) {
                    h_2.j("ifParentView");
                    throw null;
                }
                // clearing first keeps the banner the parent's only child if g runs again.
                ifParentView.removeAllViews();
                if (adView == null) {
                    h_2.j("adView");
                    throw null;
                }
                ifParentView.addView(adView);
                loadEvent.h(null);
            }

            @Override
            public void h() {
                Log.d("test","height onAdOpened");
                loadEvent.h(null);
            }

        };

    }
}
