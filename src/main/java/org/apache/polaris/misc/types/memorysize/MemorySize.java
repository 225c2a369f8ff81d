/*
 * Wraps a byte count as an immutable value that is equal to another only when the counts match.
 * Jackson writes it as the bare long from asLong and reads a bare number back through ofBytes.
 * ofBytes accepts any long, including zero and negative values.
 */
package org.apache.polaris.misc.types.memorysize;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/** An immutable amount of memory, in bytes; in JSON the plain number of bytes. */
public final class MemorySize {
  private final long bytes;

  private MemorySize(long bytes) {
    this.bytes = bytes;
  }

  @JsonCreator
  public static MemorySize ofBytes(long bytes) {
    return new MemorySize(bytes);
  }

  @JsonValue
  public long asLong() {
    return bytes;
  }

  @Override
  public boolean equals(Object another) {
    return another instanceof MemorySize && ((MemorySize) another).bytes == bytes;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(bytes);
  }

  @Override
  public String toString() {
    return bytes + " bytes";
  }
}
