/*
 * Fills a table once, when the class loads, that maps each availability constant's ordinal to a
 * branch number from 1 to 4. Code that switches on the enum can then switch on plain ints. Slots
 * for unlisted constants stay 0. Each assignment is guarded, so a constant absent at run time
 * leaves its slot at 0 instead of stopping class initialization.
 */
package unnamed;

import com.talrono.vpns.core.network.logic.ConnectNode;

// Maps each availability constant's ordinal to its branch index in switch statements.
public abstract class DedicatedConfigAvailabilityOrdinals {
	public static final int[] $SwitchMap$com$satoshi$vpns$core$network$logic$ConnectNode$DedicatedConfigAvailability;

	static {
		// Sized by values().length, so every ordinal has a slot even if the enum gains constants.
		int[] is = new int[ConnectNode.DedicatedConfigAvailability.values().length];
		try {
			is[ConnectNode.DedicatedConfigAvailability.CHECKING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[ConnectNode.DedicatedConfigAvailability.OK.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[ConnectNode.DedicatedConfigAvailability.TIMEOUT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[ConnectNode.DedicatedConfigAvailability.INVALID.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$satoshi$vpns$core$network$logic$ConnectNode$DedicatedConfigAvailability = is;
	}
}
