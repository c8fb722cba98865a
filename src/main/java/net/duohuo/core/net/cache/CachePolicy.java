package net.duohuo.core.net.cache;

public enum CachePolicy {
    /**
     * The cached reply answers first, then the network's.
     */
    POLICY_BEFORE_AND_AFTER_NET
}
