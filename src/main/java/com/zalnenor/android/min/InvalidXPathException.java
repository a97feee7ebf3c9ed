/*
 * Wraps an XPathExpressionException as a VAST error with a fixed message and the fixed error code
 * 900.
 */
package com.zalnenor.android.min;

import javax.xml.xpath.XPathExpressionException;

public final class InvalidXPathException extends VastException {
	public InvalidXPathException(XPathExpressionException cause) {
		super("Programming error: Invalid XPath!", cause);
	}

	@Override
	public final int getErrorCode() {
		return 900;
	}
}
