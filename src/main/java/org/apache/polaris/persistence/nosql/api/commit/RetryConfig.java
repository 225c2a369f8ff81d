package org.apache.polaris.persistence.nosql.api.commit;

/**
 * Settings for retrying a commit that lost a race against a concurrent commit.
 *
 * @param retries how often a commit is tried again at most
 * @param timeoutMillis how long a commit may take in all, retries included, in milliseconds
 */
public record RetryConfig(int retries, long timeoutMillis) {
  public static final RetryConfig DEFAULT_RETRY_CONFIG = new RetryConfig(10, 5_000L);
}
