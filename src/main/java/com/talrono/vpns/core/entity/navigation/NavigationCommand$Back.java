/*
 * Singleton back command; with no equals override, compare against INSTANCE.
 */
package com.talrono.vpns.core.entity.navigation;

public final class NavigationCommand$Back extends NavigationCommand {
   public static final NavigationCommand$Back INSTANCE = new NavigationCommand$Back();
}
