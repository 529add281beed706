/*
 * Describes one component: its name, the interface keys it provides, its dependencies, a type
 * byte, an eager flag, the factory that makes it, and attributes. The static helpers hand out
 * builders or make a component directly from an existing instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {

    public final ComponentFactory factory;

    public final byte type;
    public final boolean isEager;

    public final Set attributes;
    public final Set dependencies;
    public final Set publicInterfaces;
    public final String name;

    public ComponentDefinition(String str, Set set, Set set3, int type, int isEager, ComponentFactory factory, Set set4) {

        name = str;
        // unmodifiableSet wraps the caller's set as a read-only view, so later changes to that set
        // still show through; createComponent passes fresh copies to avoid this.
        publicInterfaces = Collections.unmodifiableSet(set);
        dependencies = Collections.unmodifiableSet(set3);
        this.type = (byte) type;
        this.isEager = isEager != 0;
        this.factory = factory;
        attributes = Collections.unmodifiableSet(set4);
    }

    public static ComponentBuilder builderFor(DependencyKey dependencyKey) {

        return new ComponentBuilder(dependencyKey);
    }

    public static ComponentBuilder builderForClass(Class cls) {

        return new ComponentBuilder(cls);
    }

    public static ComponentDefinition createComponent(Object instance, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        // The key for cls and one key per extra class make up the public interfaces; dependencies
        // and attributes are empty, type is 0, and the component is not eager.
        DependencyKey of = DependencyKey.of(cls);
        hashSet.add(of);
        for (Class cls2 : clsArr) {
            // Each extra class is passed to checkNotNull with the message "Null interface" before
            // its key is added.
            HttpFlagsUtil.checkNotNull(cls2, "Null interface");
            hashSet.add(DependencyKey.of(cls2));
        }
        ComponentFactory instanceFactory = new InstanceFactory(instance, (byte) 1);
        return new ComponentDefinition(null, new HashSet<>(hashSet), new HashSet<Object>(hashSet2), 0, 0, instanceFactory, hashSet3);
    }

    @Override
    public final String toString() {
        // Example: a component with no dependencies and type 0, not eager, prints as
        // "Component<[key]>{0, type=0, deps=[]}", with isEager shown as 1 or 0 after the "type="
        // label.
        return "Component<" + Arrays.toString(publicInterfaces.toArray()) + ">{" + this.type + ", type=" + (this.isEager ? 1 : 0) + ", deps=" + Arrays.toString(dependencies.toArray()) + "}";
    }
}
