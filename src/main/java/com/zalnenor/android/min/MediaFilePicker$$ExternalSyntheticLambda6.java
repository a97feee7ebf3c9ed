/*
 * Maps an asset to a copy whose scalable, aspect-ratio and responsive flags come from combining
 * the asset's own flags with the tag's modes through three mode pairs. Responsive uses the tag's
 * scalable mode with the first pair; scalable uses the same tag mode with the second pair unless
 * the asset turned out responsive; aspect ratio uses the tag's aspect-ratio mode with the third
 * pair. Uri, original url, mime type, size, bitrate and api framework are copied unchanged.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$Tag;

import java.net.URI;

public final /* synthetic */ class MediaFilePicker$$ExternalSyntheticLambda6 implements ValueMapper {
    public final /* synthetic */ ModePair f$0;
    public final /* synthetic */ Models$Tag f$1;
    public final /* synthetic */ ModePair f$2;
    public final /* synthetic */ ModePair f$3;

    public /* synthetic */ MediaFilePicker$$ExternalSyntheticLambda6(ModePair modePair, Models$Tag tag, ModePair modePair2, ModePair modePair3) {
        this.f$0 = modePair;
        this.f$1 = tag;
        this.f$2 = modePair2;
        this.f$3 = modePair3;
    }

    @Override // com.zalnenor.android.min.ValueMapper
    public final Object apply(Object obj) {
        AdAsset adAsset = (AdAsset) obj;
        boolean responsiveFlag = adAsset.isResponsive();
        Models$Tag tag = this.f$1;
        ScalableMode scalable = tag.getScalable();
        // Both the responsive and the scalable decision read tag.getScalable, so one tag setting
        // governs both.
        boolean isResponsive = this.f$0.matches(responsiveFlag, scalable);
        // a responsive asset is always treated as scalable
        boolean isScalable;
        if (!isResponsive) {
            boolean scalableFlag = adAsset.isScalable();
            ScalableMode scalable1 = tag.getScalable();
            isScalable = this.f$2.matches(scalableFlag, scalable1);
        } else {
            isScalable = true;
        }
        URI uri = adAsset.getUri();
        String originalUrl = adAsset.getOriginalUrl();
        String mimeType = adAsset.getMimeType();
        int width = adAsset.getWidth();
        int height = adAsset.getHeight();
        int bitrate = adAsset.getBitrate();
        boolean maintainAspectRatioFlag = adAsset.isMaintainAspectRatio();
        AspectRatioMode maintainAspectRatio = tag.getMaintainAspectRatio();
        boolean maintainsAspectRatio = this.f$3.matches(maintainAspectRatioFlag, maintainAspectRatio);
        String apiFramework = adAsset.getApiFramework();
        return new ImmutableAsset(uri, originalUrl, mimeType, width, height, bitrate, isScalable, maintainsAspectRatio, isResponsive, apiFramework);
    }
}
