/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.samsung.everland.android.mobileApp.data.dto.giftcard;

public class GiftCardRequest {

}
