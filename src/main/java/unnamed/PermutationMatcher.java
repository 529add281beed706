/*
 * Collects SurfaceRequirement entries through add. In match, it looks for a one-to-one assignment
 * of those entries to the requested requirements in a list. permute lists every ordering of entry
 * indices, and match takes the first ordering in which each entry k fits list element
 * permutation[k]. It returns, for each list position, the entry assigned to it. The search tries
 * up to n! orderings, so 4 entries mean 24.
 */
package unnamed;

import androidx.camera.core.impl.StreamUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermutationMatcher {

    public final List match(ArrayList list) {
        // An empty request yields an empty list, whatever entries were added.
        if (list.isEmpty()) {
            return new ArrayList();
        } else {
            // The counts must be equal; any other size gives null.
            if (list.size() == this.entries.size()) {
                int n = this.entries.size();
                ArrayList permutations = new ArrayList();
                permute(permutations, n, new int[n], 0);
                SurfaceRequirement[] selectedEntriesArray = new SurfaceRequirement[list.size()];

                for (int[] permutation : (ArrayList<int[]>) permutations) {
                    boolean satisfied = true;

                    for (int k = 0; k < this.entries.size(); k++) {
                        if (permutation[k] >= list.size()) {
                            continue;
                        }

                        SurfaceRequirement entry = (SurfaceRequirement) this.entries.get(k);
                        SurfaceRequirement selection = (SurfaceRequirement) list.get(permutation[k]);
                        // An entry fits if its size order is at least the request's and the types
                        // match: request order 2 against entry order 3 passes.
                        boolean sizeCompatibility =
                                selection.size.order <= entry.size.order && selection.type == entry.type;
                        boolean frameRateCompatibility;
                        // DEFAULT on either side matches any stream use case; otherwise the two
                        // must be equal.
                        if (entry.streamUseCase != StreamUseCase.DEFAULT) {
                            if (selection.streamUseCase == StreamUseCase.DEFAULT) {
                                frameRateCompatibility = true;
                            } else {
                                frameRateCompatibility = selection.streamUseCase == entry.streamUseCase;
                            }
                        } else {
                            frameRateCompatibility = true;
                        }

                        satisfied = satisfied & sizeCompatibility & frameRateCompatibility;
                        if (!satisfied) {
                            break;
                        }

                        // The array is reused across orderings, but a satisfied ordering writes
                        // every slot because it is one-to-one, so no stale entry survives.
                        selectedEntriesArray[permutation[k]] = (SurfaceRequirement) this.entries.get(k);
                    }

                    if (satisfied) {
                        // Arrays.asList returns a fixed-size list backed by the array.
                        return Arrays.asList(selectedEntriesArray);
                    }
                }

                return null;
            } else {
                return null;
            }
        }
    }

    public final void add(SurfaceRequirement entry) {
        this.entries.add(entry);
    }

    public final ArrayList entries = new ArrayList();

    /**
     * Fills array[index] with each value below n that is not already in array[0..index-1], then
     * recurses. A full array is cloned because it is overwritten afterwards. For n 3 this yields
     * 012, 021, 102, 120, 201, 210 in that order.
     */
    public static void permute(ArrayList list, int n, int[] array, int index) {
        boolean isUnused;
        if (index >= array.length) {
            list.add(array.clone());
        } else {
            int i = 0;

            while (true) {
                if (i >= n) {
                } else {
                    int j = 0;

                    while (true) {
                        if (j >= index) {
                            isUnused = true;
                            break;
                        }

                        if (i == array[j]) {
                            isUnused = false;
                            break;
                        }

                        ++j;
                    }

                    if (isUnused) {
                        array[index] = i;
                        permute(list, n, array, index + 1);
                    }

                    ++i;
                    continue;
                }
                break;
            }

        }
    }

}
