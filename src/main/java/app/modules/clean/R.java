// Layout ids of the clean module's layouts, as its DataBinderMapperImpl names them.
package app.modules.clean;

public final class R {
    public static final int cleanup_activity_media_clean = cn.hpkandroidsma.glactsio.R.layout.cleanup_activity_media_clean;
    public static final int cleanup_dialog_normal = cn.hpkandroidsma.glactsio.R.layout.cleanup_dialog_normal;
    public static final int cleanup_fragment_document_clean = cn.hpkandroidsma.glactsio.R.layout.cleanup_fragment_document_clean;
    public static final int cleanup_fragment_document_sort_clean = cn.hpkandroidsma.glactsio.R.layout.cleanup_fragment_document_sort_clean;
    public static final int cleanup_fragment_img_clean = cn.hpkandroidsma.glactsio.R.layout.cleanup_fragment_img_clean;
    public static final int cleanup_fragment_media_clean = cn.hpkandroidsma.glactsio.R.layout.cleanup_fragment_media_clean;
    public static final int cleanup_fragment_tencent_clean = cn.hpkandroidsma.glactsio.R.layout.cleanup_fragment_tencent_clean;
    public static final int cleanup_fragment_video_clean = cn.hpkandroidsma.glactsio.R.layout.cleanup_fragment_video_clean;
    public static final int cleanup_item_child_document = cn.hpkandroidsma.glactsio.R.layout.cleanup_item_child_document;
    public static final int cleanup_item_junk_classify = cn.hpkandroidsma.glactsio.R.layout.cleanup_item_junk_classify;
    public static final int cleanup_item_media_catogry = cn.hpkandroidsma.glactsio.R.layout.cleanup_item_media_catogry;
    public static final int cleanup_item_media_child = cn.hpkandroidsma.glactsio.R.layout.cleanup_item_media_child;
    public static final int cleanup_item_media_clean = cn.hpkandroidsma.glactsio.R.layout.cleanup_item_media_clean;
    public static final int cleanup_item_menu = cn.hpkandroidsma.glactsio.R.layout.cleanup_item_menu;
    public static final int cleanup_recommend_item = cn.hpkandroidsma.glactsio.R.layout.cleanup_recommend_item;
    public static final int cleanup_sort_item = cn.hpkandroidsma.glactsio.R.layout.cleanup_sort_item;
    public static final int cleanup_sort_pop_window = cn.hpkandroidsma.glactsio.R.layout.cleanup_sort_pop_window;
    public static final int cleanup_tabs = cn.hpkandroidsma.glactsio.R.layout.cleanup_tabs;
    public static final int cleanup_tencent_clean_header = cn.hpkandroidsma.glactsio.R.layout.cleanup_tencent_clean_header;
    public static final int cleanup_tx_junk_container = cn.hpkandroidsma.glactsio.R.layout.cleanup_tx_junk_container;
    public static final int cleanup_tx_reconmend = cn.hpkandroidsma.glactsio.R.layout.cleanup_tx_reconmend;
}
