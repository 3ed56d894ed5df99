package app.module.game.phrase;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class Layouts {
    public static final int game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase;

    private Layouts() {
    }
}
