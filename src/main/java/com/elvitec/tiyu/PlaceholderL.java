/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.elvitec.tiyu;

public final class PlaceholderL {
}
