package raldadex.wordgamespro; public class abstraction2 { }
