package org.apache.polaris.persistence.nosql.api.obj;

/**
 * Reference to one stored object: the object's type name and its ID.
 *
 * @param type name of the object's type
 * @param id the object's ID
 */
public record ObjRef(String type, long id) {}
