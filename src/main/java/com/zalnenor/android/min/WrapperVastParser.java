/*
 * Handles a VAST wrapper ad. After the base parser's own wrapper handling, it reads the first
 * wrapper's followAdditionalWrappers flag and its VASTAdTagURI into the given VastAd and returns
 * that same object. A wrapper with no usable tag URI becomes a NoFillException carrying the ad's
 * error tracking URLs.
 */
package com.zalnenor.android.min;

import java.util.Collection;
import java.util.Collections;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class WrapperVastParser extends BaseVastParser {
	@Override
	public final String getWrapperXPath() { return "//VAST/Ad[1]/Wrapper"; }

	@Override
	public final VastAd applyWrapper(Document document, XPath xPath, VastAd vastAd) {
		try {
			super.applyWrapper(document, xPath, vastAd);

			final NodeList wrapperNodeList = (NodeList) xPath.evaluate("//VAST/Ad[1]/Wrapper", document, XPathConstants.NODESET);
			// Defaults to true when there is no wrapper or the attribute lookup yields null. A
			// present value is true only for "true" in any letter case, so "yes" gives false.
			boolean followAdditionalWrappers = true;
			if (wrapperNodeList.getLength() > 0) {
				final Node wrapperNode = wrapperNodeList.item(0);
				final NamedNodeMap attributeMap = wrapperNode.getAttributes();
				final String followAdditionalWrappersStr = TimeParser.getAttributeValue(attributeMap, "followAdditionalWrappers");
				if (followAdditionalWrappersStr != null) {
					followAdditionalWrappers = Boolean.parseBoolean(followAdditionalWrappersStr);
				}
			}
			vastAd.followAdditionalWrappers = followAdditionalWrappers;

			final NodeList vastAdTagNodeList = (NodeList) xPath.evaluate("//VAST/Ad[1]/Wrapper/VASTAdTagURI", document, XPathConstants.NODESET);
			String vastAdTagUrl = null;
			if (vastAdTagNodeList.getLength() > 0) {
				// Only the first VASTAdTagURI is used, with surrounding whitespace trimmed.
				vastAdTagUrl = vastAdTagNodeList.item(0).getTextContent().trim();
			}

			Collection<String> errorTrackingUrls = (Collection<String>) Utils2.mapOrDefault(
					(Collection) vastAd.trackingEvents.get(TrackingEvent2.error),
					new WrapperVastParser$$ExternalSyntheticLambda0(0), Collections.emptyList());

			// A blank tag URI trims to empty and is treated like a missing one.
			if (vastAdTagUrl == null || vastAdTagUrl.length() == 0) {
				NoFillException exception = new NoFillException("wrapper without VASTAdTagURI");
				exception.errorTrackingUrls.addAll(errorTrackingUrls);
				throw exception;
			}
			vastAd.wrapperUrl = vastAdTagUrl;
			return vastAd;
		} catch (Throwable t) {
			// Every failure, including the NoFillException thrown above, is rethrown as the same
			// object.
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked exceptions such as XPathExpressionException without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
