/*
 * Common base type for the navigation commands; it declares no members of its own.
 */
package com.talrono.vpns.core.entity.navigation;

public abstract class NavigationCommand {}
