package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the given delegate. When writing, uses the adapter for the value's
 * runtime type, unless that adapter is reflective and the delegate is not.
 */
final class RuntimeTypeAdapter
        extends TypeAdapter {

    private final Gson gson;
    private final Type declaredType;
    private final TypeAdapter delegate;

    RuntimeTypeAdapter(Gson context, TypeAdapter newDelegate, Type declaredType) {
        this.gson = context;
        this.delegate = newDelegate;
        this.declaredType = declaredType;
    }

    /**
     * Returns the value's class if {@code type} is a class or a type variable and
     * the value is not null; otherwise returns {@code type}.
     */
    private static Type getRuntimeType(Type type, Object value) {
        // A null value has no class to inspect. Any type other than a class or type variable, such
        // as a parameterized type, is kept as declared and writes with the delegate.
        if ((value == null) || !((type instanceof Class)
                || (type instanceof TypeVariable))) {
            return type;
        }

        return value.getClass();
    }

    /**
     * Returns true if {@code adapter}, after following its serialization
     * delegates, is a reflective adapter.
     */
    private static boolean isReflectiveAdapter(TypeAdapter adapter) {
        while (adapter instanceof SerializationDelegatingTypeAdapter) {
            TypeAdapter delegate = ((SerializationDelegatingTypeAdapter) adapter).getSerializationDelegate();
            // An adapter that names itself as its serialization delegate would otherwise loop
            // forever, so stop and test that adapter as it is.
            if (delegate == adapter) {
                break;
            }

            adapter = delegate;
        }
        return adapter instanceof ReflectiveTypeAdapterFactory.Adapter;
    }

    @Override
    public Object read(JsonReader in)
            throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value)
            throws IOException {
        TypeAdapter chosen = delegate;
        Type runtimeType = getRuntimeType(declaredType, value);
        // getRuntimeType returns the very same declaredType object when nothing changes, so a
        // reference check is enough. A null value always writes with the delegate.
        if (runtimeType != declaredType) {
            TypeAdapter runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            if (runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter
                    && !isReflectiveAdapter(delegate)) {
                // A custom adapter for the declared type is preferred over the
                // reflective adapter for the runtime type
                chosen = delegate;
            } else {
                // Use the adapter for the runtime type
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }
}
