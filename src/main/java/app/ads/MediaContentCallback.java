package app.ads;

import e.l.b.c.a.r_2;

/*
            i am a blank callback
 */
public final class MediaContentCallback extends r_2.a {
    /**
     * overrides nothing, so every callback keeps whatever its parent class does.
     */
    public MediaContentCallback() {
    }
}
