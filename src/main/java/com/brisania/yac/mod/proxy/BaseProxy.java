package com.brisania.yac.mod.proxy;

/**
 * The base proxy that all other proxies should inherit from.
 */
public class BaseProxy {
}
