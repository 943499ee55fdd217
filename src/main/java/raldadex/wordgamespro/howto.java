package raldadex.wordgamespro; public class howto { }
