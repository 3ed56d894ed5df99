// Stand-in for the ByteDance content SDK's article level (com.bytedance.sdk.dp, not served).
package com.bytedance.sdk.dp;

public enum DPArticleLevel {
    LEVEL_1(1), LEVEL_2(2), LEVEL_3(3);

    private final int level;

    DPArticleLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
