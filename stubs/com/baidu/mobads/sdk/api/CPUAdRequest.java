// Stand-in for the Baidu mobads SDK (not served): the content request's options.
package com.baidu.mobads.sdk.api;

public final class CPUAdRequest {
    public final CpuLpFontSize fontSize;
    public final int downloadAppConfirmPolicy;

    private CPUAdRequest(Builder builder) {
        fontSize = builder.fontSize;
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public static final class Builder {
        private CpuLpFontSize fontSize = CpuLpFontSize.REGULAR;
        private int downloadAppConfirmPolicy;

        public Builder setLpFontSize(CpuLpFontSize size) { fontSize = size; return this; }

        public Builder setDownloadAppConfirmPolicy(int policy) { downloadAppConfirmPolicy = policy; return this; }

        public CPUAdRequest build() { return new CPUAdRequest(this); }
    }
}
