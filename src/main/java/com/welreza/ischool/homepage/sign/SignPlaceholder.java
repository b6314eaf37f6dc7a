/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.welreza.ischool.homepage.sign;

class SignPlaceholder {}
