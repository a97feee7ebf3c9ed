/*
 * Parses the InLine section of the first Ad in a VAST document into a VastAd, after the base
 * section parser has run. It collects each media file that has a non-empty URL, together with its
 * type, size, bitrate, scalable, aspect-ratio and API framework attributes. It then reads the
 * click-through URL, duration, ad serving id, the universal ad ids of the first creative, and the
 * ad parameters. A missing Duration element or value throws a validation error with code 101,
 * which carries the ad's error tracking URLs.
 */
package com.zalnenor.android.min;

import java.util.Collection;
import java.util.Collections;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;

import lombok.SneakyThrows;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class VastInlineParser extends VastSectionParser {
    @Override
    public final String getInlinePath() {
        // Points at the InLine element of the first Ad only; later Ad elements are not reached
        // through this path.
        return "//VAST/Ad[1]/InLine";
    }

    @Override
    @SneakyThrows
    public final VastAd parseInline(Document doc, XPath xpath, VastAd ad) {
        // Base section parsing runs first, and this method then adds to the same ad object.
        super.parseInline(doc, xpath, ad);
        NodeList mediaFileNodes = (NodeList) xpath.evaluate(this.getBasePath() + "/MediaFiles/MediaFile", doc, XPathConstants.NODESET);

        for (int i = 0; i < mediaFileNodes.getLength(); ++i) {
            Node mediaFileNode = mediaFileNodes.item(i);
            String url = mediaFileNode.getTextContent().trim();
            // A media file whose trimmed text is empty is skipped entirely, attributes included.
            if (url.length() > 0) {
                NamedNodeMap attributes = mediaFileNode.getAttributes();
                String mime = TimeParser.getAttributeValue(attributes, "type");
                String value = TimeParser.getAttributeValue(attributes, "width");

                // attributes that are missing or not numeric count as 0
                int width = 0;
                try {
                    if (value != null) {
                        width = Integer.parseInt(value);
                    }
                } catch (Exception e) {
                    width = 0;
                }
                value = TimeParser.getAttributeValue(attributes, "height");
                int height = 0;
                try {
                    if (value != null) {
                        height = Integer.parseInt(value);
                    }
                } catch (Exception e) {
                    height = 0;
                }
                value = TimeParser.getAttributeValue(attributes, "bitrate");
                int bitrate = 0;
                try {
                    if (value != null) {
                        bitrate = Integer.parseInt(value);
                    }
                } catch (Exception e) {
                    bitrate = 0;
                }
                value = TimeParser.getAttributeValue(attributes, "scalable");
                // scalable defaults to false when absent, while keepAspectRatio below defaults to
                // true; values that are present parse case-insensitively, and anything other than
                // "true" reads as false.
                boolean scalable = false;
                if (value != null) {
                    scalable = Boolean.parseBoolean(value);
                }
                value = TimeParser.getAttributeValue(attributes, "maintainAspectRatio");
                boolean keepAspectRatio = true;
                if (value != null) {
                    keepAspectRatio = Boolean.parseBoolean(value);
                }
                // apiFramework is passed on as read and may be null.
                value = TimeParser.getAttributeValue(attributes, "apiFramework");
                MediaFile2 mediaFileElement = new MediaFile2(url, mime, width, height, bitrate, scalable, keepAspectRatio, value);
                ad.mediaFiles.add(mediaFileElement);
            }
        }

        // Any text that readText delivers to the consumer becomes the ad's click-through URL.
        VastSectionParser.readText(doc, xpath, this.getBasePath() + "/VideoClicks/ClickThrough", new ValueConsumer() {
            @Override
            public void accept(Object t) {
                ad.clickThrough = (String) t;
            }
        });
        NodeList durationNodes = (NodeList) xpath.evaluate(this.getBasePath() + "/Duration", doc, XPathConstants.NODESET);
        // Computed before validation so that each validation error thrown below can carry the
        // error tracking URLs; Collections.emptyList() is passed as the default.
        Collection errorTrackingUrls = Utils2.mapOrDefault((Collection) ad.trackingEvents.get(TrackingEvent2.error), new UrlListFunction(), Collections.emptyList());
        // Code 101 is used both for a missing Duration element and for a null value; only the
        // first Duration node is read.
        if (durationNodes.getLength() == 0) {
            VastException exception = new VastValidationException("Linear is missing Duration element", 101);
            exception.errorTrackingUrls.addAll(errorTrackingUrls);
            throw exception;
        } else {
            String durationValue = durationNodes.item(0).getTextContent();
            if (durationValue == null) {
                VastException exception = new VastValidationException("Duration value is not set", 101);
                exception.errorTrackingUrls.addAll(errorTrackingUrls);
                throw exception;
            } else {
                ad.duration = TimeParser.parseTime(durationValue);
                // The ad serving id is read from the fixed InLine path, not the base path, and
                // trimmed; when the node is absent, the field is left unchanged.
                NodeList adServiceIDNode = (NodeList) xpath.evaluate("//VAST/Ad[1]/InLine/AdServingId", doc, XPathConstants.NODESET);
                if (adServiceIDNode.getLength() > 0) {
                    String value = adServiceIDNode.item(0).getTextContent();
                    if (value != null) {
                        ad.adServingId = value.trim();
                    }
                }

                // Universal ad ids come only from the first Creative; each is stored with its
                // idRegistry attribute and trimmed text, even when either one is null.
                adServiceIDNode = (NodeList) xpath.evaluate(StringUtil2.concat("//VAST/Ad[1]/InLine", "/Creatives/Creative[1]/UniversalAdId"), doc, XPathConstants.NODESET);

                for (int s = 0; s < adServiceIDNode.getLength(); ++s) {
                    Node node = adServiceIDNode.item(s);
                    NamedNodeMap attributes = node.getAttributes();
                    String idRegistry = TimeParser.getAttributeValue(attributes, "idRegistry");
                    String idText = node.getTextContent();
                    if (idText != null) {
                        idText = idText.trim();
                    }

                    CompanionAd id = new CompanionAd(idRegistry, idText);
                    ad.universalAdIds.add(id);
                }

                // Ad parameters are taken untrimmed, and only from the first AdParameters node.
                adServiceIDNode = (NodeList) xpath.evaluate(this.getBasePath() + "/AdParameters", doc, XPathConstants.NODESET);
                if (adServiceIDNode.getLength() > 0) {
                    ad.adParameters = adServiceIDNode.item(0).getTextContent();
                }

                return ad;
            }
        }
    }
}
