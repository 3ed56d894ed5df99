package shared.lottery.module.layout;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class LayoutIds {
    public static final int game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial;
    public static final int game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery;
    public static final int lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot;

    private LayoutIds() {
    }
}
