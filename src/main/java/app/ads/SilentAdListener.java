package app.ads;

import e.l.b.c.a.c;

/*
            i am a silent ad listener
 */
public final class SilentAdListener extends c {
    public SilentAdListener() {
    }

    /**
     * overridden with an empty body, so a call to c with any int does nothing.
     */
    @Override
    public void c(int i) {

    }

}
