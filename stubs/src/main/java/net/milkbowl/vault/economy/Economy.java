// Stand-in of Vault's economy service for building and testing this plug-in; the plug-in only names it.
package net.milkbowl.vault.economy;

public interface Economy {
}
