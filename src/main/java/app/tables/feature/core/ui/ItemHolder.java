package app.tables.feature.core.ui;

/** Rows of the console tables. */
public final class ItemHolder {
    /** One row: its label, its summary (built from its place when empty), its index and the row count. */
    public static class ItemData {
        public CharSequence label;
        public String summary;
        public int index;
        public int count;
    }

    private ItemHolder() {
    }
}
