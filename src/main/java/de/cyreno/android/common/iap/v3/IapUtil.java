/*
 * Helpers for showing purchase offers: they merge plan disclaimers into one linked text and derive
 * monthly and display prices from a server product paired with its store info.
 */
package de.cyreno.android.common.iap.v3;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.text.util.Linkify.TransformFilter;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.android.api.models.TextLink;
import de.cyreno.liveevents.R;
import de.tv.android.iap.StoreProductInfo;

import java.util.regex.Pattern;

import java8.util.Comparators;
import java8.util.Sets;
import java8.util.stream.Stream;

public final class IapUtil {

	/**
	 * Example: two matching disclaimers at positions 2 and 1 give "*" + text1 + " " + text2, while
	 * an empty or fully filtered stream gives "".
	 */
	@NonNull
	public static CharSequence concatDisclaimers(@NonNull final Stream<IapPlan.Disclaimer> stream, @NonNull final String productType) {
		// A disclaimer with no product types applies to every type. Duplicates are dropped before
		// sorting by ascending position.
		return stream.filter(disclaimer -> disclaimer.getProductTypes().length == 0 || Sets.of(disclaimer.getProductTypes()).contains(productType))
				.distinct()
				.sorted(Comparators.comparingInt(IapPlan.Disclaimer::getPosition))
				.map(disclaimer -> {
					final SpannableString text = SpannableString.valueOf(disclaimer.getText());
					// Each link's text is quoted and matched literally, and the transform filter
					// turns every occurrence into a link to that entry's url.
					for (TextLink link : disclaimer.getLinks()) {
						Linkify.addLinks(
								text,
								Pattern.compile(Pattern.quote(link.getText())),
								null, null,
								(TransformFilter) (match, url) -> link.getUrl()
						);
					}
					return (CharSequence) text;
				})
				.reduce((total, next) -> TextUtils.concat(total, " ", next))
				.map(disclaimer -> TextUtils.concat("*", disclaimer))
				.orElse("");
	}

	/**
	 * Divides the price by the duration counted in 30-day months, so a 90-day product at 9.99
	 * gives 9.99 / 3 = 3.33.
	 */
	@JsonIgnore
	public static float getCostPerMonth(@NonNull final Context context, @NonNull final IapProduct product, @NonNull final StoreProductInfo productInfo) {
		return productInfo.getDecimalPrice(context) / (product.getDuration() / 30);
	}

	@NonNull
	public static String getFormattedPrice(@NonNull final Context context, @NonNull final IapProduct product, @NonNull final StoreProductInfo productInfo) {
		final String price = productInfo.getFormattedPrice(context);
		// Product type "s" is shown through the subscription price template; any other type shows
		// the bare store price.
		if ("s".equals(product.getProductType())) {
			return context.getString(R.string.iap_subscription_price, price);
		}
		return price;
	}

}
