// Stand-in for the Fabric loader's side of the game.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
