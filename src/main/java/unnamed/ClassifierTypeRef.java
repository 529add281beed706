/*
 * Mutable node for a type reference: a classifier, its arguments, optional parent and outer
 * references and a variance, tied to an index. The constructor fills argumentList with one fresh
 * ArgumentSlot per ArgumentKind entry, so its size always matches the number of kinds. equals
 * compares every field. hashCode uses only index, classifier and arguments, which keeps it
 * consistent with equals because equal objects share those three.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassifierTypeRef {
    public TypeClassifier classifier;
    public ClassifierTypeRef parent;
    public ClassifierTypeRef outer;
    public TypeVariance variance;
    public int index;
    public final ArrayList arguments;
    public final ArrayList argumentList;

    public ClassifierTypeRef(int index) {
        this.index = index;
        this.arguments = new ArrayList<>(0);
        ArgumentKind.instance.getClass();
        Iterable argumentsRange = (Iterable) ArgumentKindEntries.entries();
        ArrayList argumentsList = new ArrayList<>(CollectionSizes.sizeOrDefault(argumentsRange, 10));
        // One slot for every argument kind
        for (ArgumentKind arg : (Iterable<ArgumentKind>) argumentsRange) {
            ((DefaultArgumentKind) arg).getClass();
            argumentsList.add(new ArgumentSlot());
        }
        this.argumentList = argumentsList;
    }

    /**
     * classifier gets no value in the constructor, so this method, and equals and hashCode through
     * it, fail through throwUninitialized until it is assigned; throw null stops the method from
     * returning if that helper returns.
     */
    public final TypeClassifier getClassifier() {
        TypeClassifier typeClassifier = this.classifier;
        if (typeClassifier == null) {
            HttpFlagsUtil.throwUninitialized("classifier");
            throw null;
        }
        return typeClassifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class otherClass = other != null ? other.getClass() : null;
            if (ClassifierTypeRef.class.equals(otherClass)) {
                other.getClass();
                ClassifierTypeRef otherRef = (ClassifierTypeRef) other;
                if (this.index == otherRef.index && getClassifier().equals(otherRef.getClassifier()) && HttpFlagsUtil.equalsNullable(this.arguments, otherRef.arguments) && HttpFlagsUtil.equalsNullable(this.outer, otherRef.outer) && HttpFlagsUtil.equalsNullable(this.parent, otherRef.parent) && HttpFlagsUtil.equalsNullable(this.variance, otherRef.variance) && HttpFlagsUtil.equalsNullable(this.argumentList, otherRef.argumentList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 2, classifier hash 5 and arguments hash 1 give (5 + 2*31)*31 + 1 = 2078.
        return this.arguments.hashCode() + ((getClassifier().hashCode() + (this.index * 31)) * 31);
    }
}
