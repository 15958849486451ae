/*
 * Immutable name/value pair whose equality compares both strings with null-tolerant
 * TextUtils.equals and whose hash is 31 times the name's hash plus the value's hash, so equal
 * headers hash alike; toString prints both fields in brackets.
 */
package com.eltetec.offerwall.core;

import android.text.TextUtils;

public final class Header {
  private final String name;
  private final String value;

  public Header(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public final String getName() {
    return name;
  }

  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null || Header.class != other.getClass()) {
      return false;
    } else {
      Header header = (Header) other;
      return TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value);
    }
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + value.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Header[name=" + name + ",value=" + value + "]";
  }
}
