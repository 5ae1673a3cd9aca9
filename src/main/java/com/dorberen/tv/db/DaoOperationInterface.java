/*
 * Contract for a record store: add, insert, existence check, listing, keyed deletion, clearing,
 * close.
 */
package com.dorberen.tv.db;

import java.util.ArrayList;

public interface DaoOperationInterface<T> {
    boolean add(T record);

    void insert(T record);

    boolean query(T record);

    ArrayList<T> queryAll();

    boolean delete(String target);

    void deleteAll();

    void close();
}
