package app.ads;

import e.l.b.c.a.c;
import e.l.b.c.a.l_2;

import l.q.p_2;

import q.p.c.h_2;

/*
            i contain common interstitial ad logic
 */
public final class InterstitialAdController {
    /**
     * true makes g skip interstitialAd and go straight to adDismissed.
     */
    public boolean showWhenLoaded;
    public l_2 interstitialAd;
    public p_2<Void> adDismissed = new p_2<>();
    public p_2<Void> adFailed = new p_2<>();
    public final c adListener;

    public InterstitialAdController() {
        adListener = new c() {

            @Override
            public void g() {
                // the ad is shown right away only while the flag is off
                if (!showWhenLoaded) {
                    // when the flag is off, interstitialAd must be set before g runs, else throw
                    // null.
                    if (interstitialAd == null) {
                        h_2.j("interstitialAd");
                        throw null;
                    }
                    interstitialAd.e();
                } else {
                    adDismissed.h(null);
                }
            }

            // c reaches both adDismissed and adFailed; h reaches only the first, b only the
            // second.
            public void c(int i) {
                adDismissed.h(null);
                adFailed.h(null);
            }

            public void h() {
                adDismissed.h(null);
            }

            public void b() {
                adFailed.h(null);
            }
        };
    }
}
