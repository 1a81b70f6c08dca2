/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.alridor.indianrailway.adapter;

class UnusedPlaceholder {
}
