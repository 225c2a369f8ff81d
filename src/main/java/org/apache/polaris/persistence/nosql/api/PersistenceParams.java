package org.apache.polaris.persistence.nosql.api;

import static com.google.common.base.Preconditions.checkState;
import static org.apache.polaris.misc.types.memorysize.MemorySize.ofBytes;
import static org.apache.polaris.persistence.nosql.api.commit.RetryConfig.DEFAULT_RETRY_CONFIG;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.apache.polaris.immutables.PolarisImmutable;
import org.apache.polaris.misc.types.memorysize.MemorySize;
import org.apache.polaris.persistence.nosql.api.commit.RetryConfig;

/**
 * Parameters of the persistence layer. Each attribute has a default, which an implementation may
 * override.
 */
public interface PersistenceParams {
  /** How many previous pointers a reference keeps. */
  default int referencePreviousHeadCount() {
    return 20;
  }

  /** The maximum number of stripes of an index. */
  default int maxIndexStripes() {
    return 20;
  }

  /** The maximum serialized size of an index that is embedded in an object. */
  default MemorySize maxEmbeddedIndexSize() {
    return ofBytes(32 * 1024);
  }

  /** The maximum serialized size of one index stripe. */
  default MemorySize maxIndexStripeSize() {
    return ofBytes(128 * 1024);
  }

  /** How commits are retried. */
  default RetryConfig retryConfig() {
    return DEFAULT_RETRY_CONFIG;
  }

  /** How many objects one bulk fetch asks for at once. */
  default int bucketizedBulkFetchSize() {
    return 16;
  }

  /** The maximum size of one serialized value; the index sizes fit within it. */
  default MemorySize maxSerializedValueSize() {
    return ofBytes(350 * 1024);
  }

  /** Persistence parameters that are built, copied and read from JSON, and checked when made. */
  @PolarisImmutable
  @JsonSerialize(as = ImmutableBuildablePersistenceParams.class)
  @JsonDeserialize(as = ImmutableBuildablePersistenceParams.class)
  interface BuildablePersistenceParams extends PersistenceParams {
    /**
     * Refuses invalid values.
     *
     * @throws IllegalStateException naming the first attribute whose value is invalid
     */
    default void check() {
      checkState(referencePreviousHeadCount() >= 0, "referencePreviousHeadCount must not be negative");
      checkState(maxIndexStripes() >= 1, "maxIndexStripes must be at least 1");
      checkState(bucketizedBulkFetchSize() >= 1, "bucketizedBulkFetchSize must be at least 1");
      long maxValue = maxSerializedValueSize().asLong();
      checkState(maxValue > 0, "maxSerializedValueSize must be positive");
      long embedded = maxEmbeddedIndexSize().asLong();
      checkState(embedded > 0, "maxEmbeddedIndexSize must be positive");
      checkState(
          embedded <= maxValue, "maxEmbeddedIndexSize must not exceed maxSerializedValueSize");
      long stripe = maxIndexStripeSize().asLong();
      checkState(stripe > 0, "maxIndexStripeSize must be positive");
      checkState(stripe <= maxValue, "maxIndexStripeSize must not exceed maxSerializedValueSize");
    }
  }
}
