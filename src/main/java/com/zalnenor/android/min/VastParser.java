/*
 * Resolves a VAST tag URL into one AdMetadataImpl, following wrapper documents recursively. parse
 * starts parseInto at depth 0 with wrappers allowed. Each parseInto call fetches and parses the
 * document, validates version and ads, hands it to a wrapper or inline handler and merges the
 * result into the shared metadata before following any wrapper URL. Because merging comes first, a
 * failure deep in the chain still finds the error URLs of every level parsed so far, and parse
 * attaches them to the exception.
 */
package com.zalnenor.android.min;

import androidx.appcompat.widget.AppCompatTextHelper$$ExternalSyntheticOutline0;

import com.zalnenor.android.core.c$$ExternalSyntheticLambda33;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class VastParser implements VastResolver {
    public final VastVersionValidator xpathReader;
    public final VastLoader.Source fetcher;
    public final int maxWrapperDepth;
    public final Mapper<InputStream, Document> documentParser;

    public VastParser(VastVersionValidator vastVersionValidator, VastLoader.Source source, int i, Mapper mapper) {
        this.xpathReader = vastVersionValidator;
        this.fetcher = source;
        this.maxWrapperDepth = i;
        this.documentParser = mapper;
    }

    @Override
    public final AdMetadataImpl parse(String str) {
        AdMetadataImpl adMetadataImpl = new AdMetadataImpl();
        try {
            parseInto(str, adMetadataImpl, 0, true);
            return adMetadataImpl;
        } catch (VastException e) {
            // Error URLs come from the error events merged into the metadata so far, mapped by the
            // lambda, with an empty list as the default.
            List list = (List) adMetadataImpl.trackingEvents.get(TrackingEvent2.error);
            c$$ExternalSyntheticLambda33 c__externalsyntheticlambda33 = new c$$ExternalSyntheticLambda33(1);
            List emptyList = Collections.emptyList();
            Collection errorUrls = Utils2.mapOrDefault(list, c__externalsyntheticlambda33, emptyList);
            e.errorTrackingUrls.addAll(errorUrls);
            // The root tag becomes the details only when no deeper level already recorded a URL.
            if (e.details == null) {
                e.details = str;
            }
            // parse cannot declare the checked VastException, so it is rethrown unchecked; the
            // throw keyword only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    public final void parseInto(String str, AdMetadataImpl adMetadataImpl, int i, boolean z) throws VastException {
        InputStream inputStream;
        try {
            inputStream = (InputStream) this.fetcher.apply(str);
        } catch (Throwable th) {
            throw new IoFetchException(th);
        }
        Document document;
        try {
            document = this.documentParser.apply(inputStream);
        } catch (Throwable th) {
            // I/O errors while reading the stream count as fetch failures; every other parse error
            // becomes VastParseException.
            if (th instanceof IOException) {
                throw new IoFetchException(th);
            }
            throw new VastParseException("SAX parsing failed", th);
        }
        XPath newXPath = XPathFactory.newInstance().newXPath();
        VastAd vastAd;
        try {
            VastAd parseVersion = VastVersionValidator.parseVersion(document, newXPath);
            // Each non-blank //VAST/Error text is trimmed and recorded as an error tracker before
            // the ads are validated.
            NodeList nodeList = (NodeList) newXPath.evaluate("//VAST/Error", document, XPathConstants.NODESET);
            for (int i2 = 0; i2 < nodeList.getLength(); i2++) {
                String trim = nodeList.item(i2).getTextContent().trim();
                if (trim.length() > 0) {
                    parseVersion.addTrackingEvent(TrackingEvent2.error, trim, null);
                }
            }
            VastVersionValidator.validateAds(document, newXPath, parseVersion);
            AdFormatHandler wrapperVastParser;
            // Only the first Ad picks the handler: Wrapper takes precedence over InLine, and a
            // document with neither is rejected.
            if (((NodeList) newXPath.evaluate("//VAST/Ad[1]/Wrapper", document, XPathConstants.NODESET)).getLength() > 0) {
                wrapperVastParser = new WrapperVastParser();
            } else {
                if (((NodeList) newXPath.evaluate("//VAST/Ad[1]/InLine", document, XPathConstants.NODESET)).getLength() <= 0) {
                    throw new VastParseException("This is no VAST Tag", null);
                }
                wrapperVastParser = new VastInlineParser();
            }
            vastAd = wrapperVastParser.parse(document, newXPath, parseVersion);
        } catch (XPathExpressionException e) {
            throw new InvalidXPathException(e);
        }
        // A list is appended to when its type already exists and copied otherwise, so later
        // appends never change the VastAd's own lists and outer trackers stay alongside inner
        // ones.
        for (Map.Entry entry : (Set<Map.Entry>) vastAd.trackingEvents.entrySet()) {
            TrackingEvent2 eventType = (TrackingEvent2) entry.getKey();
            List list = (List) adMetadataImpl.trackingEvents.get(eventType);
            if (list != null) {
                list.addAll((Collection) entry.getValue());
            } else {
                adMetadataImpl.trackingEvents.put(eventType, new ArrayList((Collection) entry.getValue()));
            }
        }
        // Title, duration and click-through are overwritten at every level, so the innermost
        // document wins; media files, vendors and companions accumulate, and durationText and
        // playlistUrl change only on non-null values.
        adMetadataImpl.title = vastAd.title;
        adMetadataImpl.mediaFiles.addAll(vastAd.mediaFiles);
        adMetadataImpl.duration = vastAd.duration;
        String str2 = vastAd.durationText;
        if (str2 != null) {
            adMetadataImpl.durationText = str2;
        }
        adMetadataImpl.durationLazy = new LazyValue(new o9$$ExternalSyntheticLambda0(adMetadataImpl));
        adMetadataImpl.verificationVendors.addAll(vastAd.verificationVendors);
        adMetadataImpl.clickThroughUrl = vastAd.clickThroughUrl;
        adMetadataImpl.companionAds.addAll(vastAd.companionAds);
        String str3 = vastAd.playlistUrl;
        if (str3 != null) {
            adMetadataImpl.playlistUrl = str3;
        }
        // A wrapper points to the next VAST document, which is resolved into the same metadata
        String str4 = vastAd.wrapperUrl;
        if (str4 != null) {
            if (!z) {
                throw new NoFillException("no additional wrappers allowed");
            }
            // With maxWrapperDepth 2, wrappers at depths 0, 1 and 2 are followed, loading
            // documents at depths 1 to 3; a wrapper found at depth 3 throws RedirectError.
            if (i > this.maxWrapperDepth) {
                throw new RedirectError(AppCompatTextHelper$$ExternalSyntheticOutline0.m("maximum wrapper depth exceeded: ", i));
            }
            try {
                // The child may follow a wrapper only if this wrapper's allowsWrappers permits it;
                // otherwise a wrapper in the child throws NoFillException.
                parseInto(str4, adMetadataImpl, i + 1, vastAd.allowsWrappers);
            } catch (VastException e) {
                // Each enclosing level overwrites details with the URL it followed, so the value
                // reaching parse is the first wrapper's URL.
                e.details = str4;
                throw e;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // By erasure the cast is unchecked, and at the call site T is inferred as
        // RuntimeException, so the checked exception escapes undeclared.
        throw (T) throwable;
    }
}
