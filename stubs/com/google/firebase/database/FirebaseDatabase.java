/*
 * Stand-in for Firebase's Realtime Database client: no server is reached; the one instance keeps
 * the tree in memory.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final DatabaseReference root = new DatabaseReference();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return root;
    }
}
