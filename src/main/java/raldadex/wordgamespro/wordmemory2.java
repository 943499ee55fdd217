package raldadex.wordgamespro; public class wordmemory2 { }
