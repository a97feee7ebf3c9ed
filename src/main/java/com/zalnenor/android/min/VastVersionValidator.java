/*
 * Checks a parsed VAST document before use. parseVersion reads the root version attribute, rejects
 * anything below version 2, and returns a new VastAd carrying the parsed version. validateAds
 * requires at least one Ad element. Both report problems by throwing, and validateAds attaches the
 * ad's error tracking URLs to its exception.
 */
package com.zalnenor.android.min;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class VastVersionValidator {
	public static VastAd parseVersion(Document document, XPath xPath) throws UnsupportedVastVersionException, XPathExpressionException {
		String versionString = xPath.evaluate("//VAST/@version", document);

		try {
			String trimmed = versionString.trim();
			int[] parts;
			if (trimmed.length() == 0) {
				parts = new int[0];
			} else {
				// Tokens that are not integers are skipped, but the array keeps one slot per
				// token. Parsed values therefore move forward and unused slots stay 0: "2.x.1"
				// becomes [2, 1, 0].
				String[] tokens = trimmed.split("\\.");
				parts = new int[tokens.length];
				int count = 0;
				for (int index = 0; index < tokens.length; index++) {
					try {
						parts[count] = Integer.parseInt(tokens[index]);
						count++;
					} catch (NumberFormatException ignore) {}
				}
			}
			VastVersion v = new VastVersion(parts);
			int[] minimum = {2};
			int[] actual = v.components;
			// pad the shorter version with zeros before comparing part by part
			if (actual.length != minimum.length) {
				if (actual.length > minimum.length) {
					minimum = Arrays.copyOf(minimum, actual.length);
				} else {
					actual = Arrays.copyOf(actual, minimum.length);
				}
			}
			int comparison = 0;
			// The first differing part decides: "1.9" against [2, 0] gives -1 and throws, while
			// "3" gives 1 and passes.
			for (int index = 0; index < actual.length; index++) {
				int difference = actual[index] - minimum[index];
				if (difference != 0) {
					comparison = difference;
					break;
				}
			}
			if (comparison < 0) {
				throw new UnsupportedVastVersionException(versionString);
			}
			return new VastAd(v);
		} catch (NumberFormatException e) {
			throw new UnsupportedVastVersionException(versionString);
		}
	}

	public static void validateAds(Document document, XPath xPath, VastAd vastAd) {
		try {
			final NodeList nodeList = (NodeList) xPath.evaluate("//VAST/Ad[1]", document, XPathConstants.NODESET);
			if (nodeList.getLength() == 0) {
				VastException exception = new NoFillException("no Ad element found");
				Collection<String> errorTrackingUrls = (Collection<String>) Utils2.mapOrDefault(
						(Collection) vastAd.trackingEvents.get(TrackingEvent2.error),
						new VastVersionValidator$$ExternalSyntheticLambda0(0), Collections.emptyList());
				exception.errorTrackingUrls.addAll(errorTrackingUrls);
				throw exception;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked exceptions such as XPathExpressionException without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
