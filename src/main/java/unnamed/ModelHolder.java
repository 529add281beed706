/*
 * Holds a single ModelData reference fixed at construction.
 */
package unnamed;

public final class ModelHolder {
    public final ModelData model;

    public ModelHolder(ModelData modelData) {
        this.model = modelData;
    }
}
