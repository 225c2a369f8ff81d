package org.apache.polaris.persistence.nosql.api.ref;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Optional;

import org.apache.polaris.immutables.PolarisImmutable;
import org.apache.polaris.persistence.nosql.api.obj.ObjRef;

/**
 * Represents a named reference with an optional pointer to an object in the database.
 *
 * <p>A reference has the following attributes:
 *
 * <ul>
 *   <li>Name
 *   <li>Timestamp when it was created, in microseconds
 *   <li>{@linkplain Optional#empty() empty} or an optional {@linkplain ObjRef reference to an}
 *       object.
 *   <li>a list of previous pointers
 * </ul>
 */
@PolarisImmutable
@JsonSerialize(as = ImmutableReference.class)
@JsonDeserialize(as = ImmutableReference.class)
public interface Reference {
  String name();

  Optional<ObjRef> pointer();

  long createdAtMicros();

  /**
   * Required. The immutable implementation returns a fresh copy on each call, so edits to the
   * array do not change the reference.
   */
  long[] previousPointers();

  /**
   * build() throws IllegalStateException unless name, createdAtMicros and previousPointers are
   * set; pointer may stay empty.
   */
  static ImmutableReference.Builder builder() {
    return ImmutableReference.builder();
  }
}
