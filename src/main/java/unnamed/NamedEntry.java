/*
 * Extends AdConfigSource with a stored name. The first constructor argument goes to the superclass
 * and is also kept for getName.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class NamedEntry extends AdConfigSource {
    public final String name;

    public NamedEntry(String str, LinkedHashSet linkedHashSet, String str2, LinkedHashMap linkedHashMap, Bundle bundle, HashSet hashSet, HashSet hashSet2, LinkedHashMap linkedHashMap2, String str3, String str4) {
        super(str, linkedHashSet, str2, linkedHashMap, bundle, hashSet, hashSet2, linkedHashMap2, str3, str4);
        // A null name throws NullPointerException here, after the super constructor has already
        // run.
        str.getClass();
        this.name = str;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
