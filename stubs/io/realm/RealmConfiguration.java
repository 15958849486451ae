/*
 * Stand-in for Realm's io.realm.RealmConfiguration (Realm's native core does not load on the
 * JVM): names the in-memory store that a Realm opens.
 */
package io.realm;

public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        /**
         * A null or empty name is accepted here; Realm throws for one.
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
