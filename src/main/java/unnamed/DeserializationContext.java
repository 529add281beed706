/*
 * Serves two unrelated roles. One role is a chain of deserialization contexts: each holds a map of
 * type parameters, lookups fall back through parent links, and withTypeParameters creates
 * children. The other role is built from an asset manager: it opens asset files, reports
 * compressed assets to a diagnostics host, posts results to an executor and picks profile version
 * bytes by SDK level. Which object each field holds depends on the constructor, so the casts in
 * each method require the matching constructor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;

public final class DeserializationContext {
    /**
     * Holds metadataVersion in the chain constructor; the asset constructor sets it to false.
     */
    public boolean flag;
    public final Object executor;
    public final Object host;
    public final Serializable typeMap;
    public final Object baseDir;
    public final Object version;
    public Object parent;
    public Object scope;

    public DeserializationContext(DeserializationComponents components, NameResolver nameResolver, TypeTable typeTable, boolean metadataVersion, DeserializationContext parent, List typeParameters) {
        components.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        typeParameters.getClass();
        this.executor = components;
        this.host = nameResolver;
        this.version = typeTable;
        this.flag = metadataVersion;
        this.parent = parent;
        this.baseDir = typeParameters;
        // Each context starts with its own empty map; only withTypeParameters fills it, on the
        // child it creates.
        this.typeMap = new LinkedHashMap();
        ScopeFactory.INSTANCE.getClass();
        this.scope = Scopes.create();
    }

    /**
     * Checks this context's map first and, on a miss, asks the parent recursively; returns null
     * when no context in the chain holds h. The int key is boxed to Integer, the same key type
     * withTypeParameters stores.
     */
    public Integer lookupIndex(int h) {
        Integer indexValue = (Integer) ((LinkedHashMap) this.typeMap).get(h);
        if (indexValue == null) {
            DeserializationContext findIndexCtx = (DeserializationContext) this.parent;
            return findIndexCtx != null ? findIndexCtx.lookupIndex(h) : null;
        }
        return indexValue;
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened as a file descriptor; only
     * FileNotFoundException is caught, and other IOExceptions still propagate.
     */
    public FileInputStream openAsset(AssetManager assetManager, String str) throws IOException {
        FileInputStream assetStream = null;
        try {
            AssetFileDescriptor assetFdInner = assetManager.openFd(str);
            assetStream = assetFdInner.createInputStream();
        } catch (FileNotFoundException exc) {
            String msgInner = exc.getMessage();
            // A message mentioning "compressed" is reported to the host before null is returned,
            // because openFd cannot open compressed assets.
            if (msgInner != null && msgInner.contains("compressed")) {
                ((ProfileDiagnostics) host).onCompressedAsset();
            }
        }
        return assetStream;
    }

    public DeserializationContext(DeserializationComponents components, NameResolver nameResolver, TypeTable typeTable, boolean metadataVersion, List typeParameters, int ix) {
        // Bit 32 of ix replaces typeParameters with an empty list; e.g. ix 32 ignores the passed
        // list. parent is always null, so this builds a root context.
        this(components, nameResolver, typeTable, metadataVersion, null, (ix & 32) != 0 ? EmptyList.c : typeParameters);
    }

    /**
     * Hands a ResultNotifier holding this context, processId and data to the executor instead of
     * notifying inline.
     */
    public void notifyListener(int processId, Serializable data) {
        ((Executor) executor).execute(new ResultNotifier(this, processId, data));
    }

    /**
     * The child shares components, resolver, type table, flag and the current parameter list, and
     * has this context as parent; only the child's map gets the new entries, so child lookups see
     * them first and fall back to this context.
     */
    public DeserializationContext withTypeParameters(List parameters) {
        parameters.getClass();
        DeserializationContext childCtx = new DeserializationContext((DeserializationComponents) executor, (NameResolver) host, (TypeTable) version, flag, this, (List) baseDir);
        for (ProtoBuf$TypeParameter param : (List<? extends ProtoBuf$TypeParameter>) parameters) {
            LinkedHashMap mapInner = (LinkedHashMap) childCtx.typeMap;
            int keyInner = param.g;
            int valueInner = param.f;
            // An entry keyed by param.g replaces any earlier entry with the same key in the child.
            mapInner.put(keyInner, valueInner);
        }
        return childCtx;
    }

    public DeserializationContext(AssetManager assetMgr, Executor executor, ProfileDiagnostics host, String baseDir, File cacheDir) {
        flag = false;
        this.executor = executor;
        this.host = host;
        this.typeMap = baseDir;
        this.baseDir = cacheDir;
        int versionInner = Build.VERSION.SDK_INT;
        // SDK 31 and above use FOR_API_31, 28 through 30 share FOR_API_28, and 27 uses FOR_API_27;
        // e.g. SDK 29 gives FOR_API_28. Any other level is null at this point.
        byte[] resultsArg = versionInner >= 31 ? ProfileVersion.FOR_API_31 : versionInner == 30 ? ProfileVersion.FOR_API_28 : versionInner == 29 ? ProfileVersion.FOR_API_28 : versionInner == 28 ? ProfileVersion.FOR_API_28 : versionInner == 27 ? ProfileVersion.FOR_API_27 : null;
        // SDK 26 is handled separately; levels below 26 leave version null.
        this.version = versionInner == 26 ? ProfileVersion.FOR_API_26 : resultsArg;
    }
}
