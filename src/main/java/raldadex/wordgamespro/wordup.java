package raldadex.wordgamespro; public class wordup { }
