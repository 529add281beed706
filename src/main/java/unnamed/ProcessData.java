/*
 * Holds a process id and a uuid as a serializable value. It provides field-wise equality, hashing,
 * and a "ProcessData(pid=…, uuid=…)" string form.
 */
package unnamed;

import com.google.firebase.sessions.ProcessData$Companion;

@Serializable2
public final class ProcessData {
    public static final ProcessData$Companion Companion = new ProcessData$Companion();
    public final int pid;
    public final String uuid;

    // Used by the generated serializer; seen is the bitmask of decoded fields
    public ProcessData(int seen, int pid, String uuid) {
        // Bit 0 marks pid and bit 1 marks uuid, and both are required. For example, seen 1 gives 1
        // & 3 = 1, which is not 3, so the missing-fields error is raised.
        if (3 != (seen & 3)) {
            CheckResult.throwMissingFields(seen, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = pid;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessData)) {
            return false;
        }
        ProcessData other = (ProcessData) obj;
        if (pid != other.pid) {
            return false;
        }
        if (!HttpFlagsUtil.equalsNullable(uuid, other.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 times the pid hash plus the uuid hash; pid 2 with a uuid hash of 5 gives
        // 67.
        int h = Integer.hashCode(pid) * 31;
        return uuid.hashCode() + h;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ProcessData(pid=").append(pid).append(", uuid="), uuid, ')');
    }

    public ProcessData(int pid, String uuid) {
        this.pid = pid;
        this.uuid = uuid;
    }
}
