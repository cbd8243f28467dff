/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.garrilix.common.bean.walk;

public class MoneyWithDrawEvent {
}
