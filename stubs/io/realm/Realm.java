/*
 * Stand-in for Realm's io.realm.Realm (Realm's native core does not load on the JVM): an
 * in-memory object store, one per configuration name, that lives as long as the process. Objects
 * are stored and handed out as copies; an object whose class has a @PrimaryKey field replaces the
 * stored one with the same key, and the objects it holds (directly or in a RealmList) are stored
 * in their own classes too, as Realm does.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Map<Class<?>, List<RealmModel>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<RealmModel>> store;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, List<RealmModel>> s = STORES.get(configuration.name);
            if (s == null) {
                s = new HashMap<>();
                STORES.put(configuration.name, s);
            }
            store = s;
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * The context is ignored in this stub, unlike Realm, which uses it to find the app's files
     * directory.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    /**
     * Nothing is rolled back when the transaction throws, unlike Realm, which cancels it. Writes
     * also work outside any transaction here, where Realm throws.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (store) {
            transaction.execute(this);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        synchronized (store) {
            // The query sees the table as it stands now and hands out the stored objects
            // themselves, so setting a field of a found object changes the store without a
            // transaction. Realm's managed objects throw when changed outside a write transaction.
            return new RealmQuery<>(this, new ArrayList<>(table(clazz)));
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> List<E> table(Class<E> clazz) {
        List<RealmModel> table = store.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            store.put(clazz, table);
        }
        return (List<E>) table;
    }

    public void insertOrUpdate(RealmModel object) {
        synchronized (store) {
            for (Field field : fields(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmModel) {
                    insertOrUpdate((RealmModel) value);
                } else if (value instanceof RealmList) {
                    for (Object item : (RealmList<?>) value) {
                        if (item instanceof RealmModel) {
                            insertOrUpdate((RealmModel) item);
                        }
                    }
                }
            }
            List<RealmModel> table = store.get(object.getClass());
            if (table == null) {
                table = new ArrayList<>();
                store.put(object.getClass(), table);
            }
            Field key = primaryKey(object.getClass());
            if (key != null) {
                // an object with the same key is updated where it stands, as Realm updates a row
                Object id = get(key, object);
                for (int i = 0; i < table.size(); i++) {
                    Object other = get(key, table.get(i));
                    if (id == null ? other == null : id.equals(other)) {
                        table.set(i, copy(object));
                        return;
                    }
                }
            }
            table.add(copy(object));
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (store) {
            table(clazz).clear();
        }
    }

    void remove(RealmModel object) {
        synchronized (store) {
            table(object.getClass()).removeIf(stored -> stored == object);
        }
    }

    /**
     * Any object is copied here, unlike Realm, which throws for an object it does not manage.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copy(object);
    }

    /**
     * Does nothing, unlike Realm, whose closed instance throws on later use.
     */
    public void close() {
    }

    static Object fieldValue(Object object, String name) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(name)) {
                return get(field, object);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Ignore.class)
                        && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        if (object == null) {
            return null;
        }
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                Object value = field.get(object);
                if (value instanceof RealmModel) {
                    value = copy(value);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? copy(item) : item);
                    }
                    value = list;
                }
                field.set(copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }
}
